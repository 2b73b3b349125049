/*
 * Orders values of one kind per instance, with mode chosen at construction: files, ThickContent
 * values, number pairs, strings, trigger actions, sizes, layout nodes, cards or answers. Each call
 * casts both arguments to the type its mode expects and throws ClassCastException on any other
 * type.
 */
package app.crash.events

import android.util.Size
import androidx.compose.ui.node.LayoutNode
import com.braze.models.cards.Card
import com.braze.ui.contentcards.BrazeContentCardUtils
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent
import java.io.File
import kotlin.Pair
import uk.co.norralio.cyrilor.app.feature.userMetadata.model.AnswerResource

/**
 * A comparator for several kinds of values; [mode] selects which kind is compared.
 */
class SortComparator(val mode: Int) : Comparator<Any> {

    /**
     * Any mode outside 0 to 8 falls through to AnswerResource.compareAnswers.
     */
    override fun compare(item1: Any, item2: Any): Int = when(mode) {
        0 -> {
            val file1 = item1 as File
            val file2 = item2 as File
            // The arguments are swapped, so names sort in descending order: "b.txt" comes before
            // "a.txt".
            file2.name.compareTo(file1.name)
        }
        1 -> {
            val file1 = item1 as File
            val file2 = item2 as File
            // Only the first CrashlyticsReportPersistence.f characters are compared, in ascending
            // order. A shorter name makes substring throw StringIndexOutOfBoundsException.
            val t1 = file1.name.substring(0, CrashlyticsReportPersistence.f)
            val t2 = file2.name.substring(0, CrashlyticsReportPersistence.f)
            t1.compareTo(t2)
        }
        2 -> {
            val content = item1 as ThickContent
            val other = item2 as ThickContent
            // An item whose t() is true sorts before one whose t() is false. When both agree, the
            // Int values from v().r() decide, in ascending order.
            if (content.t() && !other.t()) {
                -1
            } else if (other.t() && !content.t()) {
                1
            } else {
                Integer.compare(content.v().r(), other.v().r())
            }
        }
        // Pairs are ordered by the span second minus first, ascending. For example, (2, 5) has
        // span 3 and (1, 10) has span 9, so the result is -6.
        3 -> {
            val p1 = item1 as Pair<Number, Number>
            val p2 = item2 as Pair<Number, Number>
            (p1.second.toInt() - p1.first.toInt()) - (p2.second.toInt() - p2.first.toInt())
        }
        4 -> {
            val s1 = item1 as String
            val s2 = item2 as String
            // Only the integer before the first colon counts: "10:30" against "9:05" gives 1. A
            // non-numeric prefix makes toInt throw NumberFormatException.
            s1.split(":")[0].toInt() - s2.split(":")[0].toInt()
        }
        5 -> com.braze.triggers.utils.b.a(item1 as com.braze.triggers.actions.a, item2 as com.braze.triggers.actions.a)
        6 -> {
            val size1 = item1 as Size
            val size2 = item2 as Size
            // Areas are multiplied as Long so that they cannot overflow Int. Signum reduces the
            // difference to -1, 0 or 1: 1920x1080 against 1280x720 gives 1.
            val d1 = size1.width.toLong() * size1.height.toLong()
            val d2 = size2.width.toLong() * size2.height.toLong()
            java.lang.Long.signum(d1 - d2)
        }
        7 -> {
            val node1 = item1 as LayoutNode
            val node2 = item2 as LayoutNode
            val p1 = node1.H.p.F
            val p2 = node2.H.p.F
            // Nodes are compared by H.p.F first, and only a tie is settled by w().
            if (p1 == p2) {
                node1.w().compareTo(node2.w())
            } else {
                p1.compareTo(p2)
            }
        }
        8 -> {
            val c1 = item1 as Card
            val c2 = item2 as Card
            BrazeContentCardUtils.e(c1, c2)
        }
        else -> AnswerResource.compareAnswers(item1 as AnswerResource, item2 as AnswerResource)
    }
}
