/*
 * Carries one match's two teams with their names, results and logos, plus the date, topic and
 * channel, all as strings exactly as received; nothing here parses scores or dates or assigns the
 * fields, so they stay null unless filled reflectively.
 */
package midator.sneig.livedrama.models.data;

/**
 * A match of the day, as the backend sends it.
 */
public class MatchModel {

    private String team1Name;
    private String team2Name;
    private String team1Result;
    private String team2Result;
    private String team1Logo;
    private String team2Logo;
    private String date;
    private String topic;
    private String channel;

    public String getTeam1Name() {
        return team1Name;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public String getTeam1Result() {
        return team1Result;
    }

    public String getTeam2Result() {
        return team2Result;
    }

    public String getTeam1Logo() {
        return team1Logo;
    }

    public String getTeam2Logo() {
        return team2Logo;
    }

    public String getDate() {
        return date;
    }

    public String getTopic() {
        return topic;
    }

    public String getChannel() {
        return channel;
    }
}
