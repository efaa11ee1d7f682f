/*
 * Uses Kotlin's copyRecursively on a folder: a top file and a file in a subfolder must both reach
 * a target folder that did not exist before, with their contents.
 */
package app.io

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class FileUtilsKtTest {
    @get:Rule
    val temp = TemporaryFolder()

    @Test
    fun aDirectoryIsCopiedWithItsChildren() {
        val source = temp.newFolder("source")
        File(source, "a.txt").writeText("one")
        File(source, "sub").mkdir()
        File(source, "sub/b.txt").writeText("two")
        val target = File(temp.root, "target")
        source.copyRecursively(target)
        assertEquals("one", File(target, "a.txt").readText())
        assertEquals("two", File(target, "sub/b.txt").readText())
    }
}
