package interfaces

/** Implemented by the activity that hosts the saved-texts and templates panels. */
interface DecorationsCallbacks
