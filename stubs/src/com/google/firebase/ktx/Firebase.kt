// Stand-in for the Firebase KTX entry point (Firebase is a cloud service): the receiver of the service extensions.
package com.google.firebase.ktx

object Firebase
