/*
 * Room database base class that declares the message DAO and the mesh stats DAO.
 */
package com.dorlaza.meshchat.data.db

import androidx.room.RoomDatabase
import unnamed.BaseDatabase
import unnamed.MeshStatsDao
import unnamed.MessageLoader

abstract class AppDatabase : BaseDatabase() {
    abstract fun messageDao(): MessageLoader

    abstract fun meshStatsDao(): MeshStatsDao
}
