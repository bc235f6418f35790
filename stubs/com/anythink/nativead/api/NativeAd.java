// Stand-in for the AnyThink ad SDK, which is not served here (see README: stubs/).
package com.anythink.nativead.api;

/** A native ad of the AnyThink network, shown in an ad row of a list. */
public class NativeAd {
}
