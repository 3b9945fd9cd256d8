// Stand-in for ConstraintLayout solver's ArrayRow (R8-merged name): its variable and its variables row.
package app.solver;

public class SolverCache {
    public SolverVariable variable;
    public SolverRow row;
}
