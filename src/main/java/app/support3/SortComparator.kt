/*
 * One Comparator class that selects among many unrelated orderings by the kind given at
 * construction. compare switches on kind and casts both arguments to the type that branch expects,
 * so each instance only works on collections of that type. Kinds 11 to 16 serve as helpers that
 * kind 7 creates to pick maxima and break ties. Any kind not matched, such as 19 or a negative
 * value, falls to the final branch, which orders files newest last-modified time first.
 */
package app.support3

import java.io.File
import java.util.Collections
import java.util.Comparator

internal class SortComparator(val kind: Int) : Comparator<Any?> {
    override fun compare(left: Any?, right: Any?): Int {
        return when (kind) {
            0 -> {
                val i =
                    (left as x0.u0_2).b.compareTo(
                        (right as x0.u0_2).b
                    )
                i
            }

            1 -> {
                val leftOrder = (left as androidx.compose.ui.node.a).a0.o.b0
                val rightOrder = (right as androidx.compose.ui.node.a).a0.o.b0
                // Ties on b0 fall back to comparing the r() results.
                if (leftOrder == rightOrder) left.r()
                    .compareTo(
                        right.r()
                    ) else leftOrder.compareTo(rightOrder)
            }

            2 -> {
                // Ascending by span, second minus first; e.g. (2,5) has span 3 and sorts before
                // (1,6) with span 5.
                val first = ((left as Pair<Int, Int>).second - left.first) -
                        ((right as Pair<Int, Int>).second - right.first)
                first
            }

            3 -> {
                val leftBytes = left as ByteArray
                val rightBytes = right as ByteArray
                // Shorter arrays sort first; equal-length arrays compare byte by byte as signed
                // values, so -128 sorts before 1.
                if (leftBytes.size == rightBytes.size) {
                    for (i in leftBytes.indices) {
                        if (leftBytes[i] != rightBytes[i]) return leftBytes[i] - rightBytes[i]
                    }
                    0
                } else leftBytes.size - rightBytes.size
            }

            4 -> {
                // Ascending by c, then by b when c ties.
                val diff = (left as r5.b_2).c.compareTo(
                    (right as r5.b_2).c
                )
                if (diff == 0) left.b.compareTo(
                    right.b
                )
                else diff
            }

            5 -> {
                val rightValue = (right as g5.t_2).i
                val leftValue = (left as g5.t_2).i
                // Operands are reversed, giving descending order of i.
                rightValue - leftValue
            }

            6 -> {
                // Lists are compared by their largest element under natural ordering, using that
                // element's e; Collections.max throws on an empty list.
                val leftMax =
                    Collections.max(left as List<c6.f_2>)
                val rightMax =
                    Collections.max(right as List<c6.f_2>)
                leftMax.e(rightMax)
            }

            7 -> {
                val leftMax =
                    Collections.max(left as List<c6.o_2>, SortComparator(11))
                val rightMax =
                    Collections.max(right as List<c6.o_2>, SortComparator(12))
                // Maxima picked with kinds 11 and 12 are compared with kind 13; that result, both
                // list sizes, and the maxima under kinds 14 and 15 with kind 16 are passed through
                // the e60.c0_2 call chain.
                val diff = SortComparator(13).compare(leftMax, rightMax)
                e60.c0_2.f(diff).a((left).size, right.size)
                    .b(
                        Collections.max(left, SortComparator(14)),
                        Collections.max(right, SortComparator(15)),
                        SortComparator(16)
                    ).e()
            }

            // Only the first element of each list is compared, so an empty list throws.
            8 -> ((left as List<*>)[0] as c6.l_2).e(
                (right as List<*>)[0] as c6.l_2
            )

            9 -> ((left as List<*>)[0] as c6.g_2).I.compareTo(
                ((right as List<*>)[0] as c6.g_2).I
            )

            10 -> {
                c6.p_2.j
                val leftIndex = left as Int
                val rightIndex = right as Int
                // -1 sorts before every other index; e.g. -1 against 3 gives -1, 3 against -1
                // gives 1, 2 against 5 gives -3.
                if (leftIndex == -1) {
                    if (rightIndex == -1) 0 else -1
                } else if (rightIndex == -1) 1 else leftIndex - rightIndex
            }

            // Kinds 11 to 13 all delegate to h and kinds 14 to 16 to e.
            11 -> c6.o_2.h(left as c6.o_2, right as c6.o_2)
            12 -> c6.o_2.h(left as c6.o_2, right as c6.o_2)
            13 -> c6.o_2.h(left as c6.o_2, right as c6.o_2)
            14 -> c6.o_2.e(left as c6.o_2, right as c6.o_2)
            15 -> c6.o_2.e(left as c6.o_2, right as c6.o_2)
            16 -> c6.o_2.e(left as c6.o_2, right as c6.o_2)
            // Ascending by a, computed by subtraction.
            17 -> (left as d6.r_2).a - (right as d6.r_2).a
            18 -> (left as d6.r_2).c.compareTo(
                (right as d6.r_2).c
            )

            // Descending by b, with operands reversed.
            20 -> (right as d7.d_2).b.compareTo((left as d7.d_2).b)
            21 -> (left as k7.e_2).a.b.compareTo((right as k7.e_2).a.b)
            22 -> (left as k7.d_2).b.compareTo((right as k7.d_2).b)
            23 -> {
                // Descending by b, then ascending by c and then d when earlier fields tie.
                val primary = (right as n7.m0_2).b.compareTo((left as n7.m0_2).b)
                val result =
                    if (primary == 0) {
                        val secondary = left.c.compareTo(right.c)
                        if (secondary == 0) left.d.compareTo(right.d) else secondary
                    } else primary
                result
            }

            24 -> {
                // Descending by a, then descending by c and then d when earlier fields tie.
                val primary = (right as n7.m0_2).a.compareTo((left as n7.m0_2).a)
                val result =
                    if (primary == 0) {
                        val secondary = right.c.compareTo(left.c)
                        if (secondary == 0) right.d.compareTo(left.d) else secondary
                    } else primary
                result
            }

            25 -> {
                val leftData = left as e30.c_2
                val rightData = right as e30.c_2
                f30.c_2.a_3
                // When the h30.a.b check on f30.c_2 returns true, every pair compares equal; any
                // Throwable raised while comparing is passed to h30.a.a and the pair is treated as
                // a tie.
                if (h30.a.b(f30.c_2::class.java)) 0 else try {
                    // Newest timestamp first; entries without one sort first
                    val leftTime = leftData.g
                    if (leftTime == null) (if (rightData.g == null) 0 else -1) else {
                        val rightTime = rightData.g
                        if (rightTime == null) 1 else rightTime.compareTo(leftTime)
                    }
                } catch (th: Throwable) {
                    h30.a.a(f30.c_2::class.java, th)
                    0
                }
            }

            26 -> {
                // Same ordering as kind 25 without the guard or catch; e.g. g values 5 and 9 put 9
                // first, and a null g goes before both.
                val leftData = left as e30.c_2
                val rightData = right as e30.c_2
                val leftTime = leftData.g
                if (leftTime == null) (if (rightData.g == null) 0 else -1) else {
                    val rightTime = rightData.g
                    if (rightTime == null) 1 else rightTime.compareTo(leftTime)
                }
            }

            27 -> {
                // Same null-first, newest-first ordering, applied to field c.
                val leftData = left as i30.a
                val rightData = right as i30.a
                val leftTime = leftData.c
                if (leftTime == null) (if (rightData.c == null) 0 else -1) else {
                    val rightTime = rightData.c
                    if (rightTime == null) 1 else rightTime.compareTo(leftTime)
                }
            }

            // Ascending numeric order of boxed doubles.
            28 -> (left as Double).compareTo(
                (right as Double)
            )

            else -> (right as File).lastModified().compareTo(
                (left as File).lastModified()
            )
        }
    }
}
