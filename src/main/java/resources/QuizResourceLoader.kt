/*
 * Downloads a zip of quiz resources for a plan type and unpacks it under the path from the
 * resource path provider. The resource name comes from the caller or from fetchResourceName, and
 * getDownloadUrl turns it into a URL. A new Ktor HttpClient writes the bytes to a temp zip inside
 * a per-plan folder. ZipManager then extracts the zip, and the temp file is deleted.
 */
package resources

import attempts.AttemptCounter
import config.fetchResourceName
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.toByteArray
import kotlinx.io.buffered
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import logging.logDebug
import paths.ResourcePathProvider
import quiz.PlanType
import quiz.ResourcePreparer
import storage.getDownloadUrl
import zip.ZipManager

class QuizResourceLoader(
    private val resourcePathProvider: ResourcePathProvider,
    private val zipManager: ZipManager
) : ResourcePreparer {

    /**
     * Steps:
     *  1. Define path to destination folder and temp zip file
     *  2. Download the zip binary and write it to the temp zip file
     *  3. Unzip into the output directory
     *  4. Delete temp zip binary file
     */
    override suspend fun prepareResources(
        planType: PlanType,
        resourceName: String?
    ) {
        // Returns without doing any work once AttemptCounter.count() exceeds 2; a count of 3, for
        // example, stops here.
        if (AttemptCounter.count() > 2) {
            logDebug { "Can only prepare resources on master branch" }
            return
        }

        // A non-null resourceName, even an empty one, takes precedence over fetchResourceName(),
        // and an empty result ends the call.
        val encryptedBundleFilePath: String = resourceName ?: fetchResourceName()
        if (encryptedBundleFilePath.isEmpty()) {
            logDebug { "Resource file name not specified" }
            return
        }
        logDebug { "preparing resources for $planType: $encryptedBundleFilePath" }

        val appFilesDir = SystemFileSystem
        val outputDirectory = resourcePathProvider.path()
        val quizResourceFolderPath = when (planType) {
            PlanType.AURORA -> "Aurora"
            PlanType.TITAN -> "Titan"
            PlanType.HARVEST -> "Harvest"
        }

        val targetDecryptedZipFilePath = Path(outputDirectory, quizResourceFolderPath)
        val tempDecryptedZipFilePath = Path(targetDecryptedZipFilePath, "TempQuizResources.zip")

        // The per-plan folder must exist before the sink opens the temp zip inside it; an empty
        // download URL below still leaves this folder created.
        appFilesDir.createDirectories(targetDecryptedZipFilePath)

        val encryptedBundleBase64XorEncypted =
            getDownloadUrl(encryptedBundleFilePath)

        logDebug {
            "step 3 .. " + encryptedBundleBase64XorEncypted.length
        }

        if (encryptedBundleBase64XorEncypted.length <= 0) {
            logDebug {
                "error in encryptedBundleBase64XorEncypted for $encryptedBundleFilePath"
            }
            return
        }

        // use closes the client when the block ends, and the whole zip is held in memory as one
        // byte array before it is written.
        HttpClient().use { client ->
            val zipFileBinary = client.get(encryptedBundleBase64XorEncypted).bodyAsChannel().toByteArray()

            // writing the downloaded zip file to the temp location
            appFilesDir.sink(tempDecryptedZipFilePath).buffered().use { sink ->
                sink.write(zipFileBinary)
            }

            logDebug { "tempDecryptedZipFilePath: $tempDecryptedZipFilePath" }
        }

        // Extraction goes to the output directory itself, not to the per-plan folder that holds
        // the temp zip.
        zipManager.unzip(
            tempDecryptedZipFilePath.toString(),
            Path(outputDirectory).toString(),
        )

        // Deletion runs only after unzip returns; with mustExist set to true, a missing file
        // throws.
        appFilesDir.delete(tempDecryptedZipFilePath, true)
    }
}
