package storage

import format.StorageBase

/**
 * The one storage kind the lambda context supports ([app.model7.LambdaContextFactory] checks for it);
 * [app.database.SecurityHelper] is the storage the lambda host hands in under this name.
 */
interface DefaultStorage : StorageBase
