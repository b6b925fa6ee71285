// Stand-in for the Yodo1 MAS SDK's banner sizes (not served on Maven Central); stubs/
package com.yodo1.mas.banner;

public enum Yodo1MasBannerAdSize { Banner }
