// Stand-in for a type of an ad SDK's video player that is not served here (see README: stubs/).
package com.maticoo.sdk.video.exo.metadata;

/** A metadata item of the ad player's stream. */
public class b_2 {
}
