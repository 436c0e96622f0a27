/*
 * Reports only whether a credentials update succeeded or failed, with no further detail.
 */
package com.b2w.myaccount.utils

enum class CredentialsUpdateResult {
    SUCCESS,
    ERROR
}
