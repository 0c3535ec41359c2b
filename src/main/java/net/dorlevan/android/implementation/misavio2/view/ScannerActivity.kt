/*
 * Hosts the scanner screen. It builds a ScanViewModel from the intent extras, then either goes on
 * at once when the camera permission is already held or asks for it. Either way the answer ends in
 * onResult. A grant runs setUpScanner, which creates the ScanSession and attaches or recovers the
 * ScannerFragment. A denial finishes with code 901. The fragment and presenter exist only after
 * setUpScanner has run.
 */
package net.dorlevan.android.implementation.misavio2.view

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import host.FragmentHost
import app.callbacks4.ActivityResultListener
import app.callbacks4.BooleanCallback
import capture.ScannerFragment
import compat.PermissionCompat
import contract.RequestPermissionContract
import recognition.RecognitionCallback
import app.misavio.session.ScanSession
import app.ui.styles.ScannerView
import app.callback9.ScanViewModel
import app.callback9.ScanViewModelFactory

import net.dorlevan.smart.R

class ScannerActivity : FragmentHost(),
    RecognitionCallback,
    ScannerFragment.Listener,
    BooleanCallback {

    /**
     * The launcher below sends its answer to this listener, which is built with this activity
     * passed as both arguments.
     */
    val cameraPermission = ActivityResultListener(this, this)
    val permissionLauncher = registerForActivityResult(
        RequestPermissionContract(),
        cameraPermission,
    )

    internal lateinit var viewModel: ScanViewModel
    lateinit var scannerFragment: ScannerFragment
    lateinit var presenter: ScanSession

    /**
     * Set once setUpScanner has finished, so later calls return early and create no second session
     * or fragment.
     */
    var containerReady: Boolean = false
    var savedState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var viewModelProvider = ViewModelProvider(this, ScanViewModelFactory(intent.extras, this))
        viewModel = viewModelProvider.get(ScanViewModel::class.java)

        setContentView(R.layout.activity_scanner)
        // Kept because setUpScanner runs later, from the permission result, and needs the bundle
        // to tell a fresh start from a recreation.
        savedState = savedInstanceState

        // Continue right away when the permission is already granted, otherwise ask for it
        val activity = cameraPermission.activity
        val permission = cameraPermission.label
        if (PermissionCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            // Takes the same path as a granted launcher result, without showing a dialog.
            cameraPermission.showResult.onResult(true)
        } else {
            permissionLauncher.launch(permission)
        }
    }

    fun setUpScanner(savedInstanceState: Bundle?) {
        if (containerReady) return
        presenter = viewModel.createSession(this)

        // On a fresh start a new fragment is put in the container. After recreation the fragment
        // manager has already restored it, so it is looked up, and the !! throws if none is found.
        scannerFragment = if (savedInstanceState == null) {
            ScannerFragment().also {
                supportFragmentManager.beginTransaction()
                    .replace(com.karumi.dexter.R.id.container, it)
                    .commit()
            }
        } else {
            (supportFragmentManager.findFragmentById(com.karumi.dexter.R.id.container) as ScannerFragment?)!!
        }
        containerReady = true
    }

    override fun resumeScanning() {
        // Does nothing while the fragment has no recognizerView.
        scannerFragment.recognizerView?.E()
    }

    override fun onScanSuccess() {
        setResult(RESULT_OK, Intent())
        finish()
    }

    override fun finishWithResult(code: Int) {
        setResult(code)
        finish()
    }

    /**
     * Throws if setUpScanner has not run yet, since presenter is lateinit.
     */
    override fun getScannerView(): ScannerView = presenter

    override fun onResult(granted: Boolean) {
        if (granted) {
            setUpScanner(savedState)
        } else {
            // Result code for a denied camera permission
            finishWithResult(901)
        }
    }
}
