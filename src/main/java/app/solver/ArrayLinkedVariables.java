/*
 * Holds one sparse row of coefficients keyed by variable id, stored in three parallel arrays whose
 * slots are chained through nextIndexes into a linked list starting at head. Insertions walk the
 * chain and link each new entry after the last smaller id, which keeps the chain in ascending id
 * order. A slot is chosen via tail, a freed slot marked -1, or a scan, and the arrays double when
 * no slot is free. Insertions and removals also update the variable's usageCount and its row link
 * with the solver. fillFromRow builds on these operations to substitute another row into this one.
 */
package app.solver;

import java.util.Arrays;

import pool.VariablePool;

public final class ArrayLinkedVariables implements SolverRow
{
    public final VariablePool variableMap;
    public final SolverCache solver;
    /**
     * Number of live entries; every traversal also stops after this many steps.
     */
    public int size;
    /**
     * Current length of the three arrays; it starts at 8 and doubles when no slot is free.
     */
    public int capacity;
    public float[] values;
    /**
     * Slot of the first entry in the chain, or -1 when the row is empty.
     */
    public int head;
    /**
     * Slot where the next new entry is tried as tail + 1 while not full. Once isFull is set, it
     * points at the last slot or at the most recently freed one.
     */
    public int tail;
    /**
     * Variable id per slot; -1 marks a slot freed by removeVariable.
     */
    public int[] variableIds;
    /**
     * Slot of the next entry in the chain, or -1 at the end.
     */
    public int[] nextIndexes;
    /**
     * Set once tail has run past the end of the arrays, which switches slot choice to tail reuse
     * and scanning.
     */
    public boolean isFull;

    public ArrayLinkedVariables(SolverCache solver, VariablePool variableMap)
    {
        size = 0;
        capacity = 8;
        values = new float[capacity];
        head = -1;
        tail = -1;
        variableIds = new int[capacity];
        nextIndexes = new int[capacity];
        isFull = false;
        this.solver = solver;
        this.variableMap = variableMap;
    }

    @Override
    public final int getSize()
    {
        return size;
    }

    @Override
    public final boolean hasVariable(SolverVariable variable)
    {
        // Linear walk along the chain; the count guard bounds it to size steps.
        if (head == -1)
            return false;
        int index = head;
        int count = 0;
        while (index != -1 && count < size)
        {
            if (variableIds[index] == variable.id) return true;
            index = nextIndexes[index];
            count++;
        }
        return false;
    }

    @Override
    public final void addToRow(SolverVariable variable, float value, boolean removeFromSolver)
    {
        // Values this close to zero are ignored
        if (!(value > -0.001f && value < 0.001f))
        {
            // The first entry of an empty row always goes into slot 0.
            if (head == -1)
            {
                head = 0;
                values[head] = value;
                variableIds[head] = variable.id;
                nextIndexes[head] = -1;
                variable.usageCount++;
                variable.addRow(solver);
                size++;
                if (!isFull)
                {
                    tail++;
                    if (tail >= variableIds.length)
                    {
                        isFull = true;
                        tail = variableIds.length - 1;
                    }
                }
                return;
            }
            int current = head;
            int previous = -1;
            int count = 0;
            // An existing entry for this id is merged. Otherwise previous ends on the last entry
            // with a smaller id, which becomes the insertion point.
            while (current != -1 && count < size)
            {
                if (variableIds[current] == variable.id)
                {
                    values[current] += value;
                    float newValue = values[current];
                    // Sums within 0.001 of zero snap to exactly zero, so cancelling terms such as
                    // 0.5 and -0.4995 drop out of the row.
                    if (newValue > -0.001f && newValue < 0.001f) values[current] = 0.0f;
                    if (values[current] == 0.0f)
                    {
                        // Unlinks the cancelled entry, moving head if it was first; in an
                        // ascending chain, previous is the node just before current.
                        if (current == head)
                        {
                            head = nextIndexes[current];
                        }
                        else
                        {
                            nextIndexes[previous] = nextIndexes[current];
                        }
                        if (removeFromSolver) variable.removeRow(solver);
                        // When the row is full, the freed slot becomes the next insertion target.
                        if (isFull) tail = current;
                        variable.usageCount--;
                        size--;
                    }
                    return;
                }
                if (variableIds[current] < variable.id) previous = current;
                current = nextIndexes[current];
                count++;
            }

            // Slot choice: tail + 1 while not full. When full, tail is used only if that slot is
            // marked free; otherwise the slot goes past the end to force a scan or growth.
            current = tail + 1;
            if (isFull)
            {
                if (variableIds[tail] == -1)
                {
                    current = tail;
                }
                else
                {
                    current = variableIds.length;
                }
            }
            // Reuse a freed slot before growing the arrays
            if (current >= variableIds.length && size < variableIds.length)
            {
                // The scan takes the lowest-index slot marked -1.
                for (int i = 0; i < variableIds.length; i++)
                {
                    if (variableIds[i] == -1)
                    {
                        current = i;
                        break;
                    }
                }
            }
            int slotIndex = current;
            // With no free slot, the new entry takes the first slot of the doubled arrays. For
            // example, with all 8 slots used it goes to slot 8, capacity becomes 16, and tail ends
            // at 8 after the increment below.
            if (slotIndex >= variableIds.length)
            {
                slotIndex = variableIds.length;
                capacity *= 2;
                isFull = false;
                tail = slotIndex - 1;
                values = Arrays.copyOf(values, capacity);
                variableIds = Arrays.copyOf(variableIds, capacity);
                nextIndexes = Arrays.copyOf(nextIndexes, capacity);
            }
            variableIds[slotIndex] = variable.id;
            values[slotIndex] = value;
            // Links the entry after previous, or in front of head when no smaller id was seen.
            if (previous != -1)
            {
                nextIndexes[slotIndex] = nextIndexes[previous];
                nextIndexes[previous] = slotIndex;
            }
            else
            {
                nextIndexes[slotIndex] = head;
                head = slotIndex;
            }
            variable.usageCount++;
            variable.addRow(solver);
            size++;
            if (!isFull) tail++;
            // Clamps tail to the last slot and marks the row full once tail runs off the end.
            if (tail >= variableIds.length)
            {
                isFull = true;
                tail = variableIds.length - 1;
            }
        }
    }

    @Override
    public final float removeVariable(SolverVariable variable, boolean removeFromSolver)
    {
        // Returns the removed coefficient, or 0 when the row is empty or lacks the variable.
        if (head == -1) return 0.0f;
        int current = head;
        int previous = -1;
        int count = 0;
        while (current != -1 && count < size)
        {
            if (variableIds[current] == variable.id)
            {
                if (current == head)
                {
                    head = nextIndexes[current];
                }
                else
                {
                    nextIndexes[previous] = nextIndexes[current];
                }
                if (removeFromSolver) variable.removeRow(solver);
                variable.usageCount--;
                size--;
                // Marks the slot free for later scans; its value is still read for the return
                // below.
                variableIds[current] = -1;
                // When the row is full, this slot becomes the next insertion target.
                if (isFull) tail = current;
                return values[current];
            }
            previous = current;
            current = nextIndexes[current];
            count++;
        }
        return 0.0f;
    }

    @Override
    public final float getValueFor(SolverVariable variable)
    {
        // Absent variables read as 0.
        int current = head;
        int count = 0;
        while (current != -1 && count < size)
        {
            if (variableIds[current] == variable.id) return values[current];
            current = nextIndexes[current];
            count++;
        }
        return 0.0f;
    }

    @Override
    public final float getVariableValue(int index)
    {
        // index counts positions along the chain, not array slots; positions past the end give 0.
        int current = head;
        int count = 0;
        while (current != -1 && count < size)
        {
            if (count == index) return values[current];
            current = nextIndexes[current];
            count++;
        }
        return 0.0f;
    }

    @Override
    public final SolverVariable getVariable(int index)
    {
        int current = head;
        int count = 0;
        while (current != -1 && count < size)
        {
            // Maps the stored id back to its variable through the pool's array; positions past the
            // end give null.
            if (count == index) return ((SolverVariable[]) variableMap.variables)[variableIds[current]];
            current = nextIndexes[current];
            count++;
        }
        return null;
    }

    @Override
    public final void putVariable(SolverVariable variable, float value)
    {
        // An exact zero removes the variable and drops its solver row link. Unlike addToRow, small
        // nonzero values are stored.
        if (value == 0.0f)
        {
            removeVariable(variable, true);
            return;
        }
        if (head == -1)
        {
            head = 0;
            values[head] = value;
            variableIds[head] = variable.id;
            nextIndexes[head] = -1;
            variable.usageCount++;
            variable.addRow(solver);
            size++;
            if (!isFull)
            {
                tail++;
                if (tail >= variableIds.length)
                {
                    isFull = true;
                    tail = variableIds.length - 1;
                }
            }
            return;
        }
        int current = head;
        int previous = -1;
        int count = 0;
        while (current != -1 && count < size)
        {
            if (variableIds[current] == variable.id)
            {
                // Overwrites an existing entry without touching usageCount or solver links.
                values[current] = value;
                return;
            }
            if (variableIds[current] < variable.id)
                previous = current;
            current = nextIndexes[current];
            count++;
        }

        // Slot choice and insertion follow the same steps as addToRow.
        current = tail + 1;
        if (isFull)
        {
            if (variableIds[tail] == -1)
            {
                current = tail;
            }
            else
            {
                current = variableIds.length;
            }
        }
        // Reuse a freed slot before growing the arrays
        if (current >= variableIds.length && size < variableIds.length)
        {
            for (int i = 0; i < variableIds.length; i++)
            {
                if (variableIds[i] == -1)
                {
                    current = i;
                    break;
                }
            }
        }
        int slotIndex = current;
        if (slotIndex >= variableIds.length)
        {
            slotIndex = variableIds.length;
            capacity *= 2;
            isFull = false;
            tail = slotIndex - 1;
            values = Arrays.copyOf(values, capacity);
            variableIds = Arrays.copyOf(variableIds, capacity);
            nextIndexes = Arrays.copyOf(nextIndexes, capacity);
        }
        variableIds[slotIndex] = variable.id;
        values[slotIndex] = value;
        if (previous != -1)
        {
            nextIndexes[slotIndex] = nextIndexes[previous];
            nextIndexes[previous] = slotIndex;
        }
        else
        {
            nextIndexes[slotIndex] = head;
            head = slotIndex;
        }
        variable.usageCount++;
        variable.addRow(solver);
        size++;
        if (!isFull) tail++;
        // Unlike addToRow, this also marks the row full when size reaches the array length.
        if (size >= variableIds.length) isFull = true;
        if (tail >= variableIds.length)
        {
            isFull = true;
            tail = variableIds.length - 1;
        }
    }

    @Override
    public final void negateRow()
    {
        int current = head;
        int count = 0;
        while (current != -1 && count < size)
        {
            // Negates each coefficient in chain order; the chain and ids are unchanged.
            values[current] *= -1.0f;
            current = nextIndexes[current];
            count++;
        }
    }

    @Override
    public final void divideRow(float divisor)
    {
        int current = head;
        int count = 0;
        while (current != -1 && count < size)
        {
            // Divides every coefficient in place; entries stay in the row however small they
            // become.
            values[current] /= divisor;
            current = nextIndexes[current];
            count++;
        }
    }

    @Override
    public final float fillFromRow(SolverCache source, boolean removeFromSolver)
    {
        // Substitutes source's row for source.variable. With this row holding x:2 and a source row
        // of {y:3, z:-1}, x is removed, y gains 6 and z gains -2, merging with any existing y or z
        // terms. The method returns the coefficient taken out, 2 here. If x is absent that
        // coefficient is 0 and each product is skipped as near zero.
        float sourceValue = getValueFor(source.variable);
        removeVariable(source.variable, removeFromSolver);
        SolverRow sourceRow = source.row;
        int sourceSize = sourceRow.getSize();
        for (int i = 0; i < sourceSize; i++)
        {
            SolverVariable sourceVar = sourceRow.getVariable(i);
            float sourceVarValue = sourceRow.getValueFor(sourceVar);
            addToRow(sourceVar, sourceVarValue * sourceValue, removeFromSolver);
        }
        return sourceValue;
    }

    @Override
    public final void clear()
    {
        int current = head;
        for (int count = 0; current != -1 && count < size; count++)
        {
            // Unlinks each listed variable from the solver row. The arrays keep their old
            // contents, and later inserts overwrite them starting again at slot 0.
            SolverVariable var = ((SolverVariable[]) variableMap.variables)[variableIds[current]];
            if (var != null)
            {
                var.removeRow(solver);
            }
            current = nextIndexes[current];
        }
        head = -1;
        tail = -1;
        isFull = false;
        size = 0;
    }

    @Override
    public final String toString()
    {
        int current = head;
        String s = "";
        for (int count = 0; current != -1 && count < size; count++)
        {
            // Each entry appends an arrow, its coefficient, a colon and its variable, in chain
            // order; an empty row gives an empty string.
            s = com.google.android.gms.internal.ads.DrawSteps.newBuilder(com.google.android.gms.internal.ads.DrawSteps.concat(s, " -> ")).toString() + values[current] + " : ";
            s = com.google.android.gms.internal.ads.DrawSteps.newBuilder(s).toString() + ((SolverVariable[]) variableMap.variables)[variableIds[current]];
            current = nextIndexes[current];
        }
        return s;
    }
}
