// Stand-in for ConstraintLayout solver's SolverVariable: id, usage count, and the rows that hold it.
package app.solver;

public class SolverVariable {
    public int id = -1;
    public int usageCount;

    /**
     * Empty in this stub, so no row is recorded; the solver's variable keeps track of the rows
     * that hold it.
     */
    public void addRow(SolverCache row) {}

    public void removeRow(SolverCache row) {}
}
