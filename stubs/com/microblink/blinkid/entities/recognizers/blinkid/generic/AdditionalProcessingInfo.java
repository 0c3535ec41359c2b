/* Stand-in for the scanning SDK's additional processing info (the SDK is not served by any
   registry): the missing mandatory fields (a, one bit a field type) and the document parts not fully
   visible (d). With no native engine nothing is missing. */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public class AdditionalProcessingInfo {
    public int a;
    public h_2[] d = new h_2[0];
}
