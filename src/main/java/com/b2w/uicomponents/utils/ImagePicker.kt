package com.b2w.uicomponents.utils

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.b2w.uicomponents.R
import com.b2w.utils.logging.logException
import io.galvidor.red.REDDialogBuilder
import io.galvidor.red.utils.getREDText
import java.io.File
import java.io.IOException

/**
 * Showcases a dialog with two options: opening the camera or search in the gallery.
 * When the user selects an image, [onImagePick] will be invoked with the [Uri] of that image.
 *
 * It'll be registered as an observer to request result from the gallery and camera.
 *
 * It only works with [Fragment].
 *
 * The client needs to add the following where, presumably, it wants to display the dialog and observe the result:
 * ```
 * // Fragment
 * ...
 * override fun onCreate(savedInstanceState: Bundle?) {
 *     val binding = ImagePicker(this) { uri, _ ->
 *         photoId = uri.toString()
 *         photoPreview.setImageURI(uri)
 *     }
 * }
 * ```
 *
 * And then call the [show] method to show the dialog.
 *
 * Don't forget that you'll need to add content provider information to your manifest:
 *
 * ```
 * <provider
 *     android:name="androidx.core.content.FileProvider"
 *     android:authorities="${applicationId}.fileprovider"
 *     android:exported="false"
 *     android:grantUriPermissions="true">
 *
 *     <meta-data
 *         android:name="android.support.FILE_PROVIDER_PATHS"
 *         android:resource="@xml/file_paths" />
 * </provider>....
 * ```
 *
 * And similar file_paths:
 *
 * ```
 * <paths xmlns:android="http://schemas.android.com/apk/res/android">
 *   <external-cache-path name="image-picker" path="/" />
 * </paths>
 * ```
 *
 * @param fragment [Fragment] to register the observers.
 * @param onImagePick callback called with the image resolved [Uri] and the [Origin] of the image.
 * @param photoFileSuffix the suffix of the temporary photo file, including the dot. Defaults to ".jpg".
 * @param clearTempFolderOnDestroy clear the temporary photo files after the fragment is destroyed for good. Defaults to true.
 */
@Suppress("WeakerAccess")
class ImagePicker(
    private val fragment: Fragment,
    private val onImagePick: (uri: Uri, origin: Origin) -> Unit,
    private val photoFileSuffix: String = PHOTO_FILE_SUFFIX_JPG,
    private val clearTempFolderOnDestroy: Boolean = true
) {
    enum class Origin { GALLERY, CAMERA }

    class FileProvider : androidx.core.content.FileProvider()

    private val context get() = fragment.requireContext()

    /**
     * Lazy so no context is needed at construction; mkdir leaves an existing folder untouched.
     */
    private val tempFolder by lazy {
        File(context.externalCacheDir, PHOTO_TEMP_FOLDER).apply { mkdir() }
    }

    /**
     * registerForActivityResult must run before the fragment is started, so this picker has to be
     * built in onCreate or earlier.
     */
    private val getImageFromGallery = fragment.registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri -> uri?.let { onImagePick(it, Origin.GALLERY) } }

    /**
     * This contract only reports success, so the Uri handed to the camera is kept in
     * cameraLauncher to be passed back.
     */
    private val getImageFromCamera = fragment.registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { photoTaken -> if (photoTaken) cameraLauncher?.onPhotoTaken() }

    private var cameraLauncher: CameraLauncher? = null

    private val requestCameraPermission = fragment.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted: Boolean -> if (granted) openCamera() }

    fun show() {
        // mapOf keeps insertion order, so keys and values line up and the dialog index `which`
        // picks the matching action.
        val options = mapOf(
            context.getREDText(R.string.image_picker_option_gallery) to ::openGallery,
            context.getREDText(R.string.image_picker_option_camera) to ::attemptOpenCamera
        )
        REDDialogBuilder(context)
            .setItems(
                options.keys.toTypedArray()
            ) { _: DialogInterface, which: Int -> options.values.toTypedArray()[which].invoke() }
            .show()
    }

    private fun openGallery() {
        getImageFromGallery.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    /**
     * Granted opens the camera at once; if a rationale is due it is shown and its OK asks again;
     * otherwise the system asks, and a grant opens the camera.
     */
    private fun attemptOpenCamera() {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openCamera()
        } else {
            if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                showRationaleDialog()
            } else {
                requestCameraPermission.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun openCamera() {
        // If the temp file can't be created, the error is logged, a short toast is shown and the
        // camera is not opened.
        val photoFile = try {
            File.createTempFile(PHOTO_FILE_PREFIX, photoFileSuffix, tempFolder)
        } catch (ioException: IOException) {
            ioException.logException()
            Toast.makeText(context, R.string.generic_error_message, Toast.LENGTH_SHORT).show()
            return
        }

        // This authority must match the provider authority declared in the manifest, or no Uri can
        // be built for the file.
        val photoUri = androidx.core.content.FileProvider.getUriForFile(
            context,
            "${context.applicationContext.packageName}.fileprovider",
            photoFile
        )

        // Replaces any earlier launcher, so a result is always reported with the latest photo Uri.
        CameraLauncher(photoUri).also { cameraLauncher = it }.launch()
    }

    private fun showRationaleDialog() {
        REDDialogBuilder(context)
            .setTitle(R.string.image_picker_rationale_dialog_title)
            .setMessage(R.string.image_picker_rationale_dialog_message)
            .setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int -> requestCameraPermission.launch(Manifest.permission.CAMERA) }
            .show()
    }

    @VisibleForTesting
    fun clearTempFolder() {
        // listFiles returns null when the folder is missing or unreadable; only files are deleted,
        // subfolders stay.
        tempFolder.listFiles()?.forEach {
            if (it.isFile) it.delete()
        }
    }

    private inner class CameraLauncher(val photoUri: Uri) {
        fun launch() {
            getImageFromCamera.launch(photoUri)
        }

        fun onPhotoTaken() = onImagePick(photoUri, Origin.CAMERA)
    }

    /**
     * By default camera photos are deleted when the fragment is destroyed for good (not when it is
     * built again after a rotation), so Uris given to onImagePick stop resolving then unless copied.
     * The Uri handed to the camera is kept in the fragment's saved state, so a picker built again
     * while the camera is open reports the photo.
     */
    init {
        fragment.savedStateRegistry.registerSavedStateProvider(PHOTO_URI_KEY) {
            bundleOf(PHOTO_URI_KEY to cameraLauncher?.photoUri)
        }
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.savedStateRegistry.consumeRestoredStateForKey(PHOTO_URI_KEY)
                    ?.getParcelable<Uri>(PHOTO_URI_KEY)?.let { cameraLauncher = CameraLauncher(it) }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                if (clearTempFolderOnDestroy && fragment.activity?.isChangingConfigurations != true) clearTempFolder()
            }
        })
    }

    companion object {
        private const val PHOTO_TEMP_FOLDER = "image-picker"
        private const val PHOTO_FILE_PREFIX = "temp_photo_"
        private const val PHOTO_FILE_SUFFIX_JPG = ".jpg"
        private const val PHOTO_URI_KEY = "image_picker_photo_uri"
    }
}
