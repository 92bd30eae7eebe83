package com.welriza.orderflow.utils

import android.media.MediaPlayer
import android.media.RingtoneManager
import com.welriza.orderflow.core.application.OrderflowApplication

/**
 * Builds the new-order alarm: the device's alarm sound, looping until it is stopped.
 */
object AlarmPlayer {
    var player: MediaPlayer? = null

    /**
     * Returns null when the alarm sound cannot be played.
     */
    fun create(): MediaPlayer? {
        // MediaPlayer.create returns null when the sound cannot be opened, and then looping is
        // skipped.
        player = MediaPlayer.create(OrderflowApplication.context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
        player?.isLooping = true
        return player
    }
}
