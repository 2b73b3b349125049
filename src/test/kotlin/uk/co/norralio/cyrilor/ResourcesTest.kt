package uk.co.norralio.cyrilor

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The resources that aapt builds, and the ids of the checked-in R classes that public.xml pins. */
@RunWith(AndroidJUnit4::class)
class ResourcesTest {
    private val resources = ApplicationProvider.getApplicationContext<Context>().resources

    @Test
    fun appStringResolves() {
        assertEquals("CyriLor", resources.getString(R.string.app_name))
    }

    @Test
    fun checkedInRIdsNameTheirResources() {
        assertEquals("Hiking", resources.getString(uk.co.norralio.model.R.string.activity_filter_hiking))
        // network's R holds the same ids; attr and anim keep aapt's ids (see public.xml); styleable holds arrays
        for (type in uk.co.norralio.model.R::class.java.declaredClasses.filter { it.simpleName !in setOf("attr", "anim", "styleable") }) {
            for (field in type.declaredFields.filter { it.type == Int::class.javaPrimitiveType }) {
                val id = field.getInt(null)
                val name = "${resources.getResourceTypeName(id)}/${resources.getResourceEntryName(id).replace('.', '_')}"
                assertEquals("${type.simpleName}/${field.name}", name)
            }
        }
    }
}
