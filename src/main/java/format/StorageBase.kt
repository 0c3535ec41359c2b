package format

/** The lambda context's storage, as [app.model7.LambdaContextFactory] takes it; it declares no members of its own. */
interface StorageBase
