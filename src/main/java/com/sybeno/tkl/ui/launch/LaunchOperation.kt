/*
 * Marker type with no members; a null operation on the launcher means a regular start.
 */
package com.sybeno.tkl.ui.launch

interface LaunchOperation
