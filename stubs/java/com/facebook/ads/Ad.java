// Stand-in for Facebook Audience Network (not served here): what a listener is told about.
package com.facebook.ads;

public interface Ad {
}
