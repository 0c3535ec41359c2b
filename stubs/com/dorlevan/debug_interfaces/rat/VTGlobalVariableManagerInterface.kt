// Stand-in for the vendor's debug SDK global-variable manager (see VTDebugManager); the app calls no member.
package com.dorlevan.debug_interfaces.rat

interface VTGlobalVariableManagerInterface
