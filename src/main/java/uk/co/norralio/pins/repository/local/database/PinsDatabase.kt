package uk.co.norralio.pins.repository.local.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import uk.co.norralio.pins.repository.local.dao.PinsDao

/** The device's pin database: one table, pins. [PinsDatabase_Impl] is its implementation. */
abstract class PinsDatabase : RoomDatabase() {

    abstract fun pinsDao(): PinsDao

    companion object {
        const val DATABASE_NAME = "pins_database"

        private var instance: PinsDatabase? = null

        /** One shared database file per process; the first caller's context opens it. */
        @Synchronized
        fun getInstance(context: Context): PinsDatabase =
            instance ?: Room.databaseBuilder(context.applicationContext, PinsDatabase::class.java, DATABASE_NAME).build()
                .also { instance = it }
    }
}
