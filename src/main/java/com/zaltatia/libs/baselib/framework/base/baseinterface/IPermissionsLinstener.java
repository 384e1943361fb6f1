/*
 * Told either that permissions were granted, or given the list of those denied.
 */
package com.zaltatia.libs.baselib.framework.base.baseinterface;

import java.util.List;

public interface IPermissionsLinstener {
    void permissionSuccess();

    void permissionDenied(List<String> deniedPermissions);
}
