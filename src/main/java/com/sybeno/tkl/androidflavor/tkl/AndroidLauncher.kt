package com.sybeno.tkl.androidflavor.tkl

import com.badlogic.gdx.ApplicationAdapter

class AndroidLauncher: TklAndroidLauncherActivity() {

    // The game core is not part of this project; libGDX gets a blank game in its place.
    override fun createGame() = object : ApplicationAdapter() {}
}
