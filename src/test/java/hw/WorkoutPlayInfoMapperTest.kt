package hw

import org.junit.Assert.assertThrows
import org.junit.Test

/** The paywall's config parser: a config it can't read throws, which is what sends the paywall to its fallback. */
class WorkoutPlayInfoMapperTest {

    @Test
    fun unknownOrMalformedConfigThrows() {
        val mapper = WorkoutPlayInfoMapper()
        val config = """{"version":2,"reversedLayout":false,"properties":{"paddings":{}},"elements":[
            {"type":"TextRow","textRow":{"elements":[{"text":"Cancel anytime","textColor":"#FFFFFF","textStyle":"H3"}]}}],
            "footer":{"textField":{"text":"Continue","textColor":"#FFFFFF","textStyle":"H3"}}}"""
        mapper.toWorkoutPlayInfo(config)
        assertThrows(Exception::class.java) { mapper.toWorkoutPlayInfo("""{"version":1}""") }
        assertThrows(Exception::class.java) { mapper.toWorkoutPlayInfo(config.replace("\"TextRow\"", "\"Countdown\"")) }
        assertThrows(Exception::class.java) { mapper.toWorkoutPlayInfo("not json") }
    }
}
