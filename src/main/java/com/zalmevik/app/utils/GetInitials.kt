/*
 * Turns a possibly null name into at most two uppercase initials.
 */
package com.zalmevik.app.utils

fun String?.getInitials(): String {
    return if (this.isNullOrBlank()){
        "NA"
    }else{
        // For example, "  ada  de lovelace" gives "AD".
        this.trim().split(" ").filter { !it.isBlank() }.take(2).joinToString("") {
            it.first().toString().uppercase()
        }
    }
}
