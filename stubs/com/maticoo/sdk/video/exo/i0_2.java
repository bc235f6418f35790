// Stand-in for a type of an ad SDK's video player that is not served here (see README: stubs/).
package com.maticoo.sdk.video.exo;

/** The ad player. */
public interface i0_2 {
}
