// Stand-in for WorkManager's WorkSpec (R8-merged name; only passed along).
package spec;

public class TaskSpec {}
