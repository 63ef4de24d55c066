package com.zalmevik.app.core

/**
 * SessionManager compares raw role strings rather than these constants.
 */
enum class UserRole { TEACHER, PARENT }
