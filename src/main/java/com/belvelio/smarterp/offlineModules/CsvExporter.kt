/*
 * Writes a list of objects as CSV into a folder named after the app under the public Downloads
 * directory, one file per table name, and reports the result in a toast. The header and every row
 * use one name-sorted list of T's declared properties, so the columns line up. File work runs on
 * the IO dispatcher and both toasts switch to Main.
 */
package com.belvelio.smarterp.offlineModules

import android.content.Context
import android.os.Environment
import android.widget.Toast
import com.belvelio.smarterp.R
import java.io.File
import java.io.FileWriter
import kotlin.reflect.full.declaredMemberProperties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CsvExporter {

    /**
     * One CSV cell: null becomes an empty cell; each value is quoted, an inner quote doubled, so
     * commas or newlines inside it stay in its cell.
     */
    fun cell(value: Any?): String = "\"" + (value?.toString() ?: "").replace("\"", "\"\"") + "\""

    /**
     * Inline with a reified T, so T::class is available at runtime for reflection; callers must be
     * inside a coroutine.
     */
    suspend inline fun <reified T : Any> exportTableToCsv(context: Context, tableName: String, data: List<T>) {
        withContext(Dispatchers.IO) {
            try {
                val downloadsDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                )
                val appDir = File(downloadsDir, context.getString(R.string.app_name))
                if(!appDir.exists() ) {
                    appDir.mkdir()
                }
                // A file with the same name is overwritten, since FileWriter starts writing from
                // the beginning by default.
                val csvFile = File(appDir, "$tableName.csv")
                val fileWriter = FileWriter(csvFile)

                // Write CSV header
                val properties = T::class.declaredMemberProperties.sortedBy {
                    it.name
                }
                // For TeamViewCount the header reads counts,fullName,status; the names are written
                // unquoted.
                fileWriter.append(properties.joinToString(",") { it.name })
                fileWriter.append("\n")

                // Write data
                data.forEach { item ->
                    fileWriter.append(properties.joinToString(",") { cell(it.get(item)) })
                    fileWriter.append("\n")
                }
                fileWriter.close()
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "CSV exported to ${csvFile.absolutePath}", Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                // Any exception from the steps above ends up here, and its message is shown in
                // place of the path.
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, "Failed to export CSV: ${e.message}", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
