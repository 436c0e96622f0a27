// Stand-in for react-native-image-picker's OnImagePickerPermissionsCallback (native code for a JS engine that is not rebuilt): an activity that takes the picker's permission listener.
package com.imagepicker.permissions;

import com.facebook.react.modules.core.PermissionListener;

public interface OnImagePickerPermissionsCallback {
    void setPermissionListener(PermissionListener listener);
}
