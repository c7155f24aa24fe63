/*
 * The operation the test expects after a start from the ASK_FOR_RATING notification.
 */
package com.sybeno.tkl.ui.launch

class AskForRatingLaunchOperation : LaunchOperation
