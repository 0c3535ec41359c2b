// Stand-in for the vendor's debug SDK device manager (see VTDebugManager); the app calls no member.
package com.dorlevan.debug_interfaces.device

interface VTDebugDeviceManager
