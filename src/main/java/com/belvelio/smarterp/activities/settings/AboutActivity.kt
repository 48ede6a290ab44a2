/*
 * Shows a static about screen from its inflated layout, with a toolbar whose up arrow closes the
 * activity; nothing is loaded or stored here.
 */
package com.belvelio.smarterp.activities.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belvelio.smarterp.databinding.ActivityAboutBinding

/**
 * About us: the philosophy, development, web design and digital marketing cards.
 */
class AboutActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Up finishes this activity instead of navigating to a parent, so it returns to whichever
        // screen started it.
        binding.toolbar.setNavigationOnClickListener { finish() }
    }
}
