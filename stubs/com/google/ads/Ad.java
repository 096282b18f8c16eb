// Stand-in for the ad service's ad type; the ad service is not rebuilt.
package com.google.ads;

public interface Ad {
}
