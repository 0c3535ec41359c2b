package app.workflow

/** The activity supplier a flow step is started with, under the name RecognitionFlow uses. */
typealias StepRequest = workflow.ActivitySupplier
