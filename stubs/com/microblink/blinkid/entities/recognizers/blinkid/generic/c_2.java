/* Stand-in for the scanning SDK's class filter under the name the multi-side recognizer and
   ClassFilterRules use (the SDK is not served by any registry). */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

public interface c_2 extends ClassFilter {
}
