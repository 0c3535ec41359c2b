// Stand-in for the vendor's debug SDK configuration manager (see VTDebugManager); the app calls no member.
package com.dorlevan.debug_interfaces.configuration

interface VTDebugConfigurationManager
