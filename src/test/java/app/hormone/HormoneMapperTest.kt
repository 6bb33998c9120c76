/*
 * Runs each of the three hormone mappers over every CyclePhase entry and compares the priority for
 * each phase with an expected list. It then checks that a null phase gives Unknown for every
 * mapper.
 */
package app.hormone

import app.cycle.CyclePhase
import org.junit.Assert.assertEquals
import org.junit.Test

class HormoneMapperTest {

    /**
     * The expected lists depend on the declaration order of CyclePhase.entries, so adding or
     * reordering phases shifts every list.
     */
    private fun table(mapper: HormoneMapper) = CyclePhase.entries.map { mapper.map(it) }

    @Test
    fun eachHormoneFollowsItsOwnCurveThroughTheCycle() {
        // Phases in cycle order: Periods, LateFollicular, EarlyLuteal, LateLuteal.
        assertEquals(
            listOf(HormonePriority.Normal, HormonePriority.High, HormonePriority.Low, HormonePriority.Low),
            table(EstrogenMapper.EstrogenMapperINSTANCE),
        )
        assertEquals(
            listOf(HormonePriority.Normal, HormonePriority.High, HormonePriority.High, HormonePriority.Low),
            table(ProgesteroneMapper.ProgesteroneMapperINSTANCE),
        )
        assertEquals(
            listOf(HormonePriority.Normal, HormonePriority.High, HormonePriority.Low, HormonePriority.Normal),
            table(TestosteroneMapper.INSTANCE),
        )
    }

    @Test
    fun unknownPhaseGivesUnknownPriority() {
        // map takes a nullable phase, and null always maps to Unknown rather than failing.
        assertEquals(HormonePriority.Unknown, EstrogenMapper.EstrogenMapperINSTANCE.map(null))
        assertEquals(HormonePriority.Unknown, ProgesteroneMapper.ProgesteroneMapperINSTANCE.map(null))
        assertEquals(HormonePriority.Unknown, TestosteroneMapper.INSTANCE.map(null))
    }
}
