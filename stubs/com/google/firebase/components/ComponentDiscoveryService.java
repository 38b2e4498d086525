// Stand-in for Firebase's ComponentDiscoveryService; the code only names the class.
package com.google.firebase.components;

public class ComponentDiscoveryService {
}
