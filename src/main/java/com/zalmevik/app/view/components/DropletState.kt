/*
 * Declares four droplet states as a plain enum with no fields.
 */
package com.zalmevik.app.view.components

enum class DropletState { UNSELECTED, SPAWNING, SQUASHING, RISING }
