/*
 * Hosts a runtime permission request for location, camera or storage and reports the outcome to a
 * PermissionCallback through onSuccess or onDenied. show checks the activity, sets the shared
 * ApiConfig.isTestMode flag and posts the display to the main thread. onViewCreated then
 * dispatches on the request type to a method that reports success at once, shows an explanation
 * dialog, or asks the system directly. A denial is saved in SpUtils under a per-permission key, so
 * later requests for that permission send the user to the app settings screen instead. Results
 * come back through onRequestPermissionsResult or, after the settings screen, through the onPause
 * and onResume pair.
 */
package com.solrito.xcloud.app.permission

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.solrito.commons.api.ApiConfig
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.utils.MainThreadHelper
import com.solrito.commons.utils.PermissionChecker
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R

/**
 * The fragment's own view is never meant to be seen: onResume makes its window invisible, and the
 * fragment only hosts the alert dialogs and the system permission prompt.
 */
class PermissionFragment : DialogFragment() {

    /**
     * Stored only in this field, not in the arguments bundle, and every use of it is null-safe.
     */
    private var callback: PermissionCallback? = null
    /**
     * Holds one of the REQUEST_* strings, read from the arguments in onViewCreated; any other
     * value matches no branch there or in onResume.
     */
    private var requestType = ""
    /**
     * Set by onPause after the settings screen opens; onResume reads it to report the permission
     * state and dismiss.
     */
    private var needsRecheck = false
    /**
     * Set by openAppSettings so that only the pause caused by the settings screen leads to a
     * recheck.
     */
    private var settingsOpened = false

    companion object PermissionLauncher {

        /**
         * Key under which show stores the request type in the fragment's arguments.
         */
        private const val INTENT_REQUEST_KEY = "intent_request"

        /**
         * Each request type string pairs with a request code; onViewCreated dispatches on the
         * string, onRequestPermissionsResult on the code, and all three location codes share one
         * result branch.
         */
        const val REQUEST_ADDRESS = "request_address"
        const val REQUEST_CODE_ADDRESS = 1

        const val REQUEST_PHOTO = "request_photo"
        const val REQUEST_CODE_PHOTO = 2

        const val REQUEST_STORAGE = "request_storage"
        const val REQUEST_CODE_STORAGE = 3

        const val REQUEST_ADDRESS_NODIALOG = "request_address_nodialog"
        const val REQUEST_CODE_ADDRESS_NODIALOG = 4

        const val REQUEST_ADDRESS_INTENT = "request_address_intent"
        const val REQUEST_CODE_ADDRESS_INTENT = 5

        /**
         * Returns without calling the callback when the activity is null, finishing or destroyed,
         * when the flag is already set, or when state is saved; for example, a second call while a
         * dialog is up is dropped.
         */
        fun show(activity: FragmentActivity?, requestType: String, callback: PermissionCallback?) {
            if (activity == null) return

            if (activity.isDestroyed || activity.isFinishing) return

            // Only one permission dialog is shown at a time
            if (ApiConfig.isTestMode) return


            val fm = activity.supportFragmentManager
            // A fragment transaction after onSaveInstanceState throws, so the request is dropped
            // here before the flag is set.
            if (fm.isStateSaved) return


            // Set only after every early return, so a dropped request leaves the flag unchanged.
            ApiConfig.isTestMode = true

            val fragment = PermissionFragment().apply {
                arguments = Bundle().apply {
                    putString(INTENT_REQUEST_KEY, requestType)
                }
                setCallback(callback)
            }

            // The fragment is shown from a main-thread post rather than inline; any exception from
            // showNow at that point is handled in showFragmentNow.
            MainThreadHelper.getInstance().post {
                showFragmentNow(fragment, activity)
            }
        }

        private fun showFragmentNow(
            fragment: PermissionFragment,
            activity: FragmentActivity
        ) {
            // An exception from showNow is printed, the single-dialog flag is cleared and the
            // caller gets onDenied.
            try {
                fragment.showNow(
                    activity.supportFragmentManager,
                    "PermissionFragment"
                )
            } catch (e: Exception) {
                e.printStackTrace()
                ApiConfig.isTestMode = false
                fragment.callback?.onDenied()
            }
        }
    }

    /**
     * Already granted: dismiss and report success. A denial was recorded: offer the settings
     * screen. Otherwise: explain, then ask the system with REQUEST_CODE_ADDRESS. Both dialogs are
     * not cancelable, so only their buttons close them.
     */
    private fun showLocationDialog() {
        if (PermissionChecker.hasLocationPermission(context)) {
            dismiss()
            callback?.onSuccess()
            return
        }
        // The stored value equals its own key only after onRequestPermissionsResult has recorded a
        // location denial, so the first request reaches the system prompt and later ones reach
        // settings.
        val permission = SpUtils.get("address_permissions", "")
        if ("address_permissions" == permission) {
            AlertDialog2.Builder(requireContext())
                .setMessage2(getString(R.string.permission_location_title))
                .setCancelable2(false)
                .setTitle(getString(R.string.permission_location))
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton(getString(R.string.permission_setting)) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    // The fragment stays open; once the user comes back from settings, onResume
                    // reports the result.
                    openAppSettings()
                }
                .setLeftButton(getString(R.string.permission_cancel)) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    dismiss()
                    callback?.onDenied()
                }
                .createAndShow()
        } else {
            AlertDialog2.Builder(requireContext())
                .setMessage2(getString(R.string.permission_location_title))
                .setCancelable2(false)
                .setTitle(getString(R.string.permission_location))
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton(getString(R.string.permission_agree)) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    // When this returns true, isActivityGone has already dismissed and called
                    // onDenied, so nothing more is needed here.
                    if (!isActivityGone()) {
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ),
                            REQUEST_CODE_ADDRESS
                        )
                    }
                }
                .setLeftButton(getString(R.string.permission_cancel)) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    dismiss()
                    callback?.onDenied()
                }
                .createAndShow()
        }
    }

    /**
     * Follows showLocationDialog with its own texts and REQUEST_CODE_ADDRESS_INTENT; it shares the
     * address_permissions record, so a denial in either flow sends both to settings.
     */
    private fun showIntentLocationDialog() {
        if (PermissionChecker.hasLocationPermission(context)) {
            dismiss()
            callback?.onSuccess()
            return
        }
        val permission = SpUtils.get("address_permissions", "")
        if ("address_permissions" == permission) {
            AlertDialog2.Builder(requireContext())
                .setMessage2(getString(R.string.permission_location_title_intent))
                .setCancelable2(false)
                .setTitle(getString(R.string.permission_location_intent))
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton(getString(R.string.permission_agree2)) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    openAppSettings()
                }
                .setLeftButton(getString(R.string.permission_cancel2)) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    dismiss()
                    callback?.onDenied()
                }
                .createAndShow()
        } else {
            AlertDialog2.Builder(requireContext())
                .setMessage2(getString(R.string.permission_location_title_intent))
                .setCancelable2(false)
                .setTitle(getString(R.string.permission_location_intent))
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton(getString(R.string.permission_agree2)) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    if (!isActivityGone()) {
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ),
                            REQUEST_CODE_ADDRESS_INTENT
                        )
                    }
                }
                .setLeftButton(getString(R.string.permission_cancel2)) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    dismiss()
                    callback?.onDenied()
                }
                .createAndShow()
        }
    }

    /**
     * Same decision as showLocationDialog with no explanation dialog: settings open straight away
     * after a recorded denial, and otherwise the system prompt appears with
     * REQUEST_CODE_ADDRESS_NODIALOG.
     */
    private fun requestLocation() {
        if (PermissionChecker.hasLocationPermission(context)) {
            dismiss()
            callback?.onSuccess()
            return
        }
        // Only the settings route returns early here; its outcome is reported later by onResume.
        val permission = SpUtils.get("address_permissions", "")
        if ("address_permissions" == permission) {
            openAppSettings()
            return
        }
        if (!isActivityGone()) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                REQUEST_CODE_ADDRESS_NODIALOG
            )
        }
    }

    /**
     * Follows the location flow for READ and WRITE external storage, using the file_permissions
     * record and REQUEST_CODE_STORAGE.
     */
    private fun showStorageDialog() {
        if (PermissionChecker.hasStoragePermission(context)) {
            dismiss()
            callback?.onSuccess()
            return
        }
        val permission = SpUtils.get("file_permissions", "")
        if ("file_permissions" == permission) {
            AlertDialog2.Builder(requireContext())
                .setMessage2(getString(R.string.permission_storage_title))
                .setCancelable2(false)
                .setTitle(getString(R.string.permission_storage))
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton(getString(R.string.permission_setting)) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    openAppSettings()
                }
                .setLeftButton(getString(R.string.permission_cancel)) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    dismiss()
                    callback?.onDenied()
                }
                .createAndShow()
        } else {
            AlertDialog2.Builder(requireContext())
                .setMessage2(getString(R.string.permission_storage_title))
                .setCancelable2(false)
                .setTitle(getString(R.string.permission_storage))
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton(getString(R.string.permission_agree)) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    if (!isActivityGone()) {
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ),
                            REQUEST_CODE_STORAGE
                        )
                    }
                }
                .setLeftButton(getString(R.string.permission_cancel)) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    dismiss()
                    callback?.onDenied()
                }
                .createAndShow()
        }
    }

    /**
     * Follows the location flow for the camera alone, using the image_permissions record and
     * REQUEST_CODE_PHOTO.
     */
    private fun showPhotoDialog() {
        if (PermissionChecker.hasCameraPermission(context)) {
            dismiss()
            callback?.onSuccess()
            return
        }
        val permission = SpUtils.get("image_permissions", "")
        if ("image_permissions" == permission) {
            AlertDialog2.Builder(requireContext())
                .setMessage2(getString(R.string.permission_photo_title))
                .setCancelable2(false)
                .setTitle(getString(R.string.permission_photo))
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton(getString(R.string.permission_setting)) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    openAppSettings()
                }
                .setLeftButton(getString(R.string.permission_cancel)) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    dismiss()
                    callback?.onDenied()
                }
                .createAndShow()
        } else {
            AlertDialog2.Builder(requireContext())
                .setMessage2(getString(R.string.permission_photo_title))
                .setCancelable2(false)
                .setTitle(getString(R.string.permission_photo))
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton(getString(R.string.permission_agree)) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    if (!isActivityGone()) {
                        requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_PHOTO)
                    }
                }
                .setLeftButton(getString(R.string.permission_cancel)) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    dismiss()
                    callback?.onDenied()
                }
                .createAndShow()
        }
    }

    /**
     * Besides testing, this ends the request: on true it dismisses and reports onDenied. The
     * activity null check comes first so that requireActivity cannot throw.
     */
    private fun isActivityGone(): Boolean {
        if (activity == null || requireActivity().isDestroyed || requireActivity().isFinishing) {
            dismiss()
            callback?.onDenied()
            return true
        }
        return false
    }

    /**
     * AppUtils.launchAppDetailsSettings opens the system details screen for this app.
     */
    private fun openAppSettings() {
        AppUtils.launchAppDetailsSettings()
        settingsOpened = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A layout is still inflated even though onResume hides the window.
        return inflater.inflate(R.layout.activity_permission, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give a value that matches no branch below.
        requestType = arguments?.getString(INTENT_REQUEST_KEY) ?: ""

        // Same check as isActivityGone, applied before any dialog is built.
        if (activity == null || requireActivity().isDestroyed || requireActivity().isFinishing) {
            dismiss()
            callback?.onDenied()
            return
        }

        // Each branch either reports at once or leaves the fragment open until a button, the
        // system result or the return from settings finishes the request.
        when (requestType) {
            REQUEST_ADDRESS -> showLocationDialog()
            REQUEST_PHOTO -> showPhotoDialog()
            REQUEST_STORAGE -> showStorageDialog()
            REQUEST_ADDRESS_NODIALOG -> requestLocation()
            REQUEST_ADDRESS_INTENT -> showIntentLocationDialog()
        }
    }

    /**
     * Called by show before the fragment is displayed, so the callback is in place by
     * onViewCreated.
     */
    fun setCallback(callback: PermissionCallback?) {
        this.callback = callback
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as Android delivers when the request is interrupted, counts as a
        // denial but is not recorded in SpUtils, so the next request still reaches the system
        // prompt.
        if (grantResults.size == 0) {
            callback?.onDenied()
            dismiss()
            return
        }
        when (requestCode) {
            // Only grantResults[0] decides; for location that is ACCESS_FINE_LOCATION, so granting
            // only coarse location is reported as denied and recorded.
            REQUEST_CODE_ADDRESS, REQUEST_CODE_ADDRESS_INTENT, REQUEST_CODE_ADDRESS_NODIALOG -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callback?.onSuccess()
                    dismiss()
                } else {
                    // From now on, location requests take the settings route; nothing in this
                    // class clears the record.
                    SpUtils.put("address_permissions", "address_permissions")
                    callback?.onDenied()
                    dismiss()
                }
            }

            // The camera request holds a single permission, so index 0 covers the whole request.
            REQUEST_CODE_PHOTO -> if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback?.onSuccess()
                dismiss()
            } else {
                SpUtils.put("image_permissions", "image_permissions")
                callback?.onDenied()
                dismiss()
            }

            // Index 0 here is READ_EXTERNAL_STORAGE, so WRITE_EXTERNAL_STORAGE does not affect the
            // outcome.
            REQUEST_CODE_STORAGE -> if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback?.onSuccess()
                dismiss()
            } else {
                SpUtils.put("file_permissions", "file_permissions")
                callback?.onDenied()
                dismiss()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the host window stays invisible while the alert dialogs and
        // system prompts sit above it.
        dialog?.window?.decorView?.visibility = View.INVISIBLE
        dialog?.window?.setWindowAnimations(R.style.Animation_Popup)

        // Returning from the app settings screen: report the current permission state
        if (needsRecheck) {
            // The check reports the current state, not what the user did in settings; for example,
            // location granted earlier by another route still gives onSuccess.
            when (requestType) {
                // All three location request types report the location permission state.
                REQUEST_ADDRESS, REQUEST_ADDRESS_NODIALOG, REQUEST_ADDRESS_INTENT -> {
                    if (PermissionChecker.hasLocationPermission(context)) {
                        callback?.onSuccess()
                    } else {
                        callback?.onDenied()
                    }
                }

                REQUEST_STORAGE -> {
                    if (PermissionChecker.hasStoragePermission(context)) {
                        callback?.onSuccess()
                    } else {
                        callback?.onDenied()
                    }
                }

                REQUEST_PHOTO -> {
                    if (PermissionChecker.hasCameraPermission(context)) {
                        callback?.onSuccess()
                    } else {
                        callback?.onDenied()
                    }
                }
            }
            // dismiss also clears the shared flag, so the next show can proceed.
            dismiss()
        }
    }

    override fun onPause() {
        // The system permission prompt can pause this fragment too, but only openAppSettings sets
        // settingsOpened, so that pause causes no recheck.
        super.onPause()
        // The settings screen has actually covered this fragment, so the next resume is the return.
        if (settingsOpened) {
            needsRecheck = true
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling clears the single-dialog flag but calls no callback method.
        ApiConfig.isTestMode = false
        super.onCancel(dialog)
    }

    override fun dismiss() {
        // Overridden so that every dismiss call in this class clears the flag before the fragment
        // is removed.
        ApiConfig.isTestMode = false
        super.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag again in case the fragment is destroyed without passing through dismiss
        // or onCancel.
        ApiConfig.isTestMode = false
    }
}
