package contract

import androidx.activity.result.contract.ActivityResultContracts

/** The activity-result contract that asks for one runtime permission. */
typealias RequestPermissionContract = ActivityResultContracts.RequestPermission
