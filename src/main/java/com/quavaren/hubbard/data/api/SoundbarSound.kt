/*
 * Holds one sound entry (id, label, url) read from JSON, and supplies a DiffUtil callback that
 * compares lists of these entries.
 */
package com.quavaren.hubbard.data.api

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SoundbarSound (
    val id: Int,
    val label: String,
    val url: String
){
    companion object {
        /**
         * Rows match by id alone, and data class equality over all three fields decides whether a
         * matched row needs rebinding.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SoundbarSound> = object : DiffUtil.ItemCallback<SoundbarSound>() {
            override fun areItemsTheSame(oldItem: SoundbarSound, newItem: SoundbarSound): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: SoundbarSound, newItem: SoundbarSound): Boolean {
                return oldItem == newItem
            }
        }
    }
}
