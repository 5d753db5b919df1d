package unnamed

/** Creates root jobs. */
object ParentJobs {
    @JvmStatic
    fun create(): ParentJob = ParentJob()
}
