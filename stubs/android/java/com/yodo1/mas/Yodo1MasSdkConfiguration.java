// Stand-in for the Yodo1 MAS SDK's configuration object (not served on Maven Central); stubs/
package com.yodo1.mas;

public class Yodo1MasSdkConfiguration {}
