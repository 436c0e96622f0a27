// Stand-in for React Native's PermissionListener (the JS bridge is not rebuilt): receives permission results for a native module.
package com.facebook.react.modules.core;

public interface PermissionListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
