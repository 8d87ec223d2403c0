// Stand-in for the ad service's Ad type (there is no ad service here); only what the app uses.
package com.google.ads;

public interface Ad {
}
