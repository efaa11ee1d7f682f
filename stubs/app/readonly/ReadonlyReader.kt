// Stand-in for kotlin stdlib's LinesSequence (a BufferedReader whose lines app/io/LineIterator.kt iterates).
package app.readonly

import java.io.BufferedReader

class ReadonlyReader(@JvmField val reader: BufferedReader)
