package uk.co.norralio.cyrilor.app.feature.main

import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.Navigation

/** The application nav host's controller, under MainActivity's Compose content. */
internal fun MainActivity.appNavController(): NavController =
    Navigation.findNavController((findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0))
