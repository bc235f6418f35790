// Stand-in for a type of an ad SDK's video player that is not served here (see README: stubs/).
package com.maticoo.sdk.video.exo;

/** A metadata entry of the ad player. */
public class M {
}
