package com.rennenex.fonts.stylishletters.Activities

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import com.rennenex.fonts.stylishletters.Activities.Fragments.ComposeFragment
import com.rennenex.fonts.stylishletters.DataEntity.LettersDatabaseClass
import interfaces.DecorationsCallbacks

/** The launcher: the editor with its panels. */
class MainActivity : AppCompatActivity(), DecorationsCallbacks {

    companion object {
        /** The saved texts; built once. Queries run on the main thread, since the handlers insert on click. */
        @JvmStatic
        lateinit var database: LettersDatabaseClass

        // the application the database was built for; a new application builds its own
        private var builtFor: Context? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (builtFor !== applicationContext) {
            builtFor = applicationContext
            database = Room.databaseBuilder(applicationContext, LettersDatabaseClass::class.java, "letters.db")
                .allowMainThreadQueries()
                .build()
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ComposeFragment()).commit()
        }
    }
}
