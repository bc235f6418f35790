/*
 * Settings for one Xtream source: its URL, user agent, and auto-refresh and accept-SSL flags.
 * These are converted to and from JSON with Gson, using the field names as keys. url has no
 * setter, so it is set only by the four-argument constructor or by fromJson. Keys missing from the
 * JSON leave their fields null or false.
 */
package midator.sneig.livedrama.M3uPlayer.model;

import com.google.gson.Gson;

public class XtreamModel {
    private String url;
    private String agent;
    private boolean autoRefresh;
    private boolean acceptSSL;

    public XtreamModel() {
    }

    public static XtreamModel fromJson(String json) {
        // A new Gson instance is created per call. A null json argument returns null instead of an
        // object.
        return new Gson().fromJson(json, XtreamModel.class);
    }

    public static String toJson(XtreamModel xtreamModel) {
        return new Gson().toJson(xtreamModel);
    }

    public String getAgent() {
        return this.agent;
    }

    public String getUrl() {
        return this.url;
    }

    public boolean isAcceptSSL() {
        return this.acceptSSL;
    }

    public boolean isAutoRefresh() {
        return this.autoRefresh;
    }

    public void setAcceptSSL(boolean acceptSSL) {
        this.acceptSSL = acceptSSL;
    }

    public void setAgent(String agent) {
        this.agent = agent;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public XtreamModel(String url, String agent, boolean autoRefresh, boolean acceptSSL) {
        this.url = url;
        this.agent = agent;
        this.autoRefresh = autoRefresh;
        this.acceptSSL = acceptSSL;
    }
}
