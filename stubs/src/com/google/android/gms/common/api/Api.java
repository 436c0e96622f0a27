// Stand-in for a Play services Api (Google's service client library): names a service a GoogleApiClient may use.
package com.google.android.gms.common.api;

public final class Api {
}
